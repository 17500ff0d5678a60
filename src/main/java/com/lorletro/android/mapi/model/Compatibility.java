/*
 * Holds one nullable compatibility flag and prints it in a labelled block for debugging.
 */
package com.lorletro.android.mapi.model;

public class Compatibility   {
  

  /**
   * Stays null until setIsCompatible runs, and toString then prints the word null, so callers must
   * tell unset apart from false.
   */
  private Boolean isCompatible = null;

  /**
   * Is compatible
   * @return isCompatible
  **/
  public Boolean getIsCompatible() {
    return isCompatible;
  }

  public void setIsCompatible(Boolean isCompatible) {
    this.isCompatible = isCompatible;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Compatibility {\n");
    
    sb.append("  isCompatible: ").append(isCompatible).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

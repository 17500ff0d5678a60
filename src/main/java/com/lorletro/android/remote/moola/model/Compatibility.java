/*
 * Carries a single compatibility flag, which appears in JSON as isCompatible while the Java field
 * and getter use compatible.
 */
package com.lorletro.android.remote.moola.model;

import com.google.gson.annotations.SerializedName;

public class Compatibility {
  
  /**
   * Without this rename, Gson would use the field name compatible as the key.
   */
  @SerializedName("isCompatible")
  private final boolean compatible;
  
  public Compatibility(boolean compatible)  {
    this.compatible = compatible;
  }
  
  @Override
  public String toString()  {
    return "class Compatibility {\n" +
      "  isCompatible: " + compatible + "\n" +
      "}\n";
  }

  public boolean isCompatible()  {
    return compatible;
  }
}

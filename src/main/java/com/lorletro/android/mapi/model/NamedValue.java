package com.lorletro.android.mapi.model;

/**
 * A key with its display name, such as a state code and the state name. Both start null.
 */
public class NamedValue   {
  
  /**
   * No equals or hashCode is defined, so two values with the same key are different objects to
   * sets and maps; match on getKey().
   */
  private String key = null;
  private String name = null;

  /**
   * Key, such as an ISO country or state code
   * @return key
  **/
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Display name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class NamedValue {\n");
    
    sb.append("  key: ").append(key).append("\n");
    sb.append("  name: ").append(name).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

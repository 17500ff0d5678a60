package com.lorletro.android.mapi.model;

/**
 * One field the server rejected: the path of the field in the request, a description and an error code.
 */
public class UnprocessableEntityError   {
  
  /**
   * A dotted path into the request, as in the getter's example. It is held as text and not parsed
   * here.
   */
  private String path = null;
  private String description = null;
  /**
   * Plain text; no enum of codes is declared for it.
   */
  private String code = null;

  /**
   * Path of the rejected field, such as senderProfile.firstName
   * @return path
  **/
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * Get description
   * @return description
  **/
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Get code
   * @return code
  **/
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnprocessableEntityError {\n");
    
    sb.append("  path: ").append(path).append("\n");
    sb.append("  description: ").append(description).append("\n");
    sb.append("  code: ").append(code).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

package com.lorletro.android.mapi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a 422 response. The error list is empty, not null, when the body has none.
 */
public class UnprocessableEntityErrorResponse   {
  
  /**
   * Starts empty, and setErrors(null) leaves it null. getErrors returns the held list itself.
   */
  private List<UnprocessableEntityError> errors = new ArrayList<UnprocessableEntityError>();

  /**
   * Get errors
   * @return errors
  **/
  public List<UnprocessableEntityError> getErrors() {
    return errors;
  }

  public void setErrors(List<UnprocessableEntityError> errors) {
    this.errors = errors;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnprocessableEntityErrorResponse {\n");
    
    sb.append("  errors: ").append(errors).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

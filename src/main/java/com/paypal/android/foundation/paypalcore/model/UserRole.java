/*
 * Represents a user's role as a displayable enum parsed from JSON. Its property set names the
 * value key "role" and supplies a translator that targets the Role enum, with Unknown as its
 * default.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.DisplayableEnum;
import com.paypal.android.foundation.core.model.ParsingContext;

import common.PropertyTranslator;

import org.json.JSONObject;

public class UserRole
  extends DisplayableEnum
{
  protected UserRole(JSONObject jsonObject, ParsingContext context)
  {
    super(jsonObject, context);
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return UserRolePropertySet.class;
  }
  
  public static enum Role
  {
    Requestee,  Requester, Unknown;
  }
  
  public static class UserRolePropertySet extends DisplayableEnumPropertySet{
    public static final String KEY_UserRole_role = "role";
    
    /**
     * This is a non-static inner class, so each translator belongs to the property set instance
     * that creates it in createTranslator.
     */
    class UserRolePropertyTranslator extends PropertyTranslator{
      UserRolePropertyTranslator(){}
      
      @Override
      public Object getDefaultValue(){
        // Unknown is the translator's default value, kept apart from the two real roles, Requestee
        // and Requester.
        return  Role.Unknown;
      }
      
      @Override
      public Class getTargetClass(){
        return Role.class;
      }
    }

    @Override
    public PropertyTranslator createTranslator() {
      return new UserRolePropertyTranslator();
    }

    @Override
    public String getName() {
      return KEY_UserRole_role;
    }
  }
}

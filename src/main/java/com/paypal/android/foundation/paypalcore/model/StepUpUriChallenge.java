/*
 * Models a redirect challenge parsed from JSON that carries extra step-up data. fromJson builds a
 * parsing context for this class and hands the object to the parent constructor. The property set
 * then adds three string fields on top of the inherited redirect ones.
 */
package com.paypal.android.foundation.paypalcore.model;

import com.paypal.android.foundation.core.model.ParsingContext;
import com.paypal.android.foundation.core.model.Property;
import com.paypal.android.foundation.core.model.PropertyTraits;

import org.json.JSONObject;

public class StepUpUriChallenge
  extends RedirectUriChallenge
{
  /**
   * Field initializers run after the superclass constructor returns, so these reads see values the
   * parent has already parsed. stepupContext is declared required, while flowId and flowContext
   * are optional.
   */
  private final String stepupContext = getString("stepupContext");
  private final String flowId = getString("flowId");
  private final String flowContext = getString("flowContext");
  
  public static StepUpUriChallenge fromJson(JSONObject paramJSONObject)
  {
    return new StepUpUriChallenge(paramJSONObject, ParsingContext.create(StepUpUriChallenge.class));
  }
  
  protected StepUpUriChallenge(JSONObject paramJSONObject, ParsingContext paramParsingContext)
  {
    super(paramJSONObject, paramParsingContext);
  }
  
  @Override
  public Class getPropertySetClass()
  {
    return StepUpUriChallengePropertySet.class;
  }
  
  public static class StepUpUriChallengePropertySet
    extends RedirectUriChallenge.RedirectUriChallengePropertySet
  {
    public static final String KEY_StepUpUriChallenge_flowContext = "flowContext";
    public static final String KEY_StepUpUriChallenge_flowId = "flowId";
    public static final String KEY_StepUpUriChallenge_stepupContext = "stepupContext";
    
    @Override
    public void defineProperties()
    {
      // Calling super first defines the inherited redirect properties before the three step-up
      // properties are added.
      super.defineProperties();
      addProperty(Property.ofString("stepupContext", PropertyTraits.builder().required().build(), null));
      addProperty(Property.ofString("flowId", PropertyTraits.builder().optional().build(), null));
      addProperty(Property.ofString("flowContext", PropertyTraits.builder().optional().build(), null));
    }
  }
}

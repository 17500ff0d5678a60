/*
 * Maps this module's layout resource ids to their data binding classes. A static table turns each
 * known R.layout id into a small case number, and getDataBinder switches on that number, checks
 * the root view's tag and builds the matching binding. Layouts missing from the table yield null,
 * which leaves them to the mappers returned by collectDependencies. The static initializer fills
 * the table once, before any lookup, and afterwards it is only read.
 */
package com.paypal.android.platform.core.auth.paypal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import o.DataBinderMapper;
import o.DataBindingComponent;
import o.ActivityConfirmEmailBinding;
import o.ActivityLoginCredentialsLayoutBinding;
import o.AuthToolBarLayoutBinding;
import o.ErrorBarLayoutBinding;
import o.FragmentConfirmEmailLayoutBinding;
import o.FragmentCredentialsLayoutBinding;
import o.FragmentFullLoginCredentialsBinding;
import o.FragmentSecuritySettingsBinding;
import o.FragmentSplitLoginPasswordLayoutBinding;
import o.FragmentSplitLoginUsernameLayoutBinding;
import o.FragmentWebLoginDeepLinkErrorBinding;
import o.FragmentWebLoginDeepLinkProgressBinding;
import o.LinkXoomPpBarLayoutBinding;
import o.ProgressbarLoadingLayoutBinding;
import o.PurchaseAlertItemRowBinding;
import o.QrcLoginConsentLayoutBinding;
import o.RowSecuritySettingBinding;
import o.RowSecuritySettingWithoutSwitchBinding;
import o.WebLoginApproveLayoutBinding;
import o.WebLoginBlockedLayoutBinding;
import o.WebLoginConfirmLayoutBinding;
import o.WebviewLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to case numbers 1 to 22 used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for a missing key, so the numbering starts at 1 and 0 means the
   * layout is not handled here. The initial capacity of 22 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each entry's number must equal the switch case that builds the binding for that layout, so
    // adding a layout needs both a new entry here and a new case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_email, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_credentials_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_tool_bar_layout, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_bar_layout, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_email_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credentials_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_login_credentials, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_settings, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_login_password_layout, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_split_login_username_layout, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_login_deep_link_error, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_login_deep_link_progress, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_xoom_pp_bar_layout, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_loading_layout, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_alert_item_row, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrc_login_consent_layout, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_security_setting, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_security_setting_without_switch, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_login_approve_layout, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_login_blocked_layout, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_login_confirm_layout, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, 22);
  }

  /**
   * Builds the binding for a single root view by looking up the case number, requiring a non-null
   * tag and accepting only the exact tag string expected for that layout. For example,
   * R.layout.error_bar_layout maps to 4, so a view tagged "layout/error_bar_layout_0" yields an
   * ErrorBarLayoutBinding, while any other tag throws IllegalArgumentException naming
   * error_bar_layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is absent from the table, and then every check is skipped and null is
    // returned, even for a view with no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is reported with a RuntimeException rather than a null
      // result, so callers cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument, so a tag that is
      // not a String never matches and ends in the exception.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_confirm_email_0".equals(tag)) {
            return new ActivityConfirmEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_email is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_login_credentials_layout_0".equals(tag)) {
            return new ActivityLoginCredentialsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_credentials_layout is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/auth_tool_bar_layout_0".equals(tag)) {
            return new AuthToolBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_tool_bar_layout is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/error_bar_layout_0".equals(tag)) {
            return new ErrorBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_bar_layout is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_confirm_email_layout_0".equals(tag)) {
            return new FragmentConfirmEmailLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_email_layout is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_credentials_layout_0".equals(tag)) {
            return new FragmentCredentialsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credentials_layout is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_full_login_credentials_0".equals(tag)) {
            return new FragmentFullLoginCredentialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_login_credentials is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_security_settings_0".equals(tag)) {
            return new FragmentSecuritySettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_settings is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_split_login_password_layout_0".equals(tag)) {
            return new FragmentSplitLoginPasswordLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_login_password_layout is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_split_login_username_layout_0".equals(tag)) {
            return new FragmentSplitLoginUsernameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_login_username_layout is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_web_login_deep_link_error_0".equals(tag)) {
            return new FragmentWebLoginDeepLinkErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_login_deep_link_error is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_web_login_deep_link_progress_0".equals(tag)) {
            return new FragmentWebLoginDeepLinkProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_login_deep_link_progress is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/link_xoom_pp_bar_layout_0".equals(tag)) {
            return new LinkXoomPpBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for link_xoom_pp_bar_layout is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/progressbar_loading_layout_0".equals(tag)) {
            return new ProgressbarLoadingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_loading_layout is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/purchase_alert_item_row_0".equals(tag)) {
            return new PurchaseAlertItemRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_alert_item_row is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/qrc_login_consent_layout_0".equals(tag)) {
            return new QrcLoginConsentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qrc_login_consent_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/row_security_setting_0".equals(tag)) {
            return new RowSecuritySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_security_setting is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/row_security_setting_without_switch_0".equals(tag)) {
            return new RowSecuritySettingWithoutSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_security_setting_without_switch is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/web_login_approve_layout_0".equals(tag)) {
            return new WebLoginApproveLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_login_approve_layout is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/web_login_blocked_layout_0".equals(tag)) {
            return new WebLoginBlockedLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_login_blocked_layout is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/web_login_confirm_layout_0".equals(tag)) {
            return new WebLoginConfirmLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_login_confirm_layout is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, because every case from 1 to 22 either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for several root views. A null or empty array gives null. For a known layout only
   * views[0] is checked: an untagged first view throws RuntimeException, and a tagged one still
   * leads to a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check runs first so that views[0] is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here binds several root views; only the first view's tag is validated.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers this one defers to for layouts it does not know: the androidx base adapters
   * mapper and the mapper in com.paypal.android.platform.core.auth. Each call returns a new list
   * holding new instances, and the capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // That class has the same simple name as this one, so the fully qualified name is needed to
    // refer to the parent auth package's mapper rather than to this class.
    result.add(new com.paypal.android.platform.core.auth.DataBinderMapperImpl());
    return result;
  }
}

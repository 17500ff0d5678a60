/*
 * Dagger module for the disclaimer view. complete = false lets its dependencies come from other
 * modules in the graph.
 */
package com.lorletro.android.cfpb.module;

import com.lorletro.android.cfpb.view.RecipientTaxDisclaimerView;
import com.lorletro.android.common.module.CommonModule;

import dagger.Module;

@Module(complete = false, includes = { CommonModule.class }, injects = { RecipientTaxDisclaimerView.class })
public class CFPBModule {
}

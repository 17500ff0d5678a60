/*
 * Dagger binding that builds DisbursementInfoTransformer from four other bindings. attach must run
 * first: it looks up each binding by its class-name key and names DisbursementInfoTransformer as
 * the requester. getDependencies then reports all four bindings to the graph. get asks each
 * binding for an instance and passes the four to the constructor. The true flag marks the binding
 * singleton.
 */
package com.lorletro.android.users.transformer;

import com.lorletro.android.users.model.DisbursementInfo;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DisbursementInfoTransformer$$InjectAdapter extends Binding<DisbursementInfoTransformer> implements Provider<DisbursementInfoTransformer> {
  private Binding<DisbursementInfo.Factory> disbursementInfoFactory;
  private Binding<DisbursementInfoResponseMapper> disbursementInfoResponseMapper;
  private Binding<DepositDetailsResponseMapper> depositDetailsResponseMapper;
  private Binding<DisbursementServiceResponseMapper> disbursementServiceResponseMapper;

  public DisbursementInfoTransformer$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.DisbursementInfoTransformer", "members/com.lorletro.android.users.transformer.DisbursementInfoTransformer", true, DisbursementInfoTransformer.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // A nested type's key uses its binary name with a dollar sign, DisbursementInfo$Factory, not
    // the dotted source name.
    disbursementInfoFactory = (Binding<DisbursementInfo.Factory>) linker.requestBinding("com.lorletro.android.users.model.DisbursementInfo$Factory", DisbursementInfoTransformer.class);
    disbursementInfoResponseMapper = (Binding<DisbursementInfoResponseMapper>) linker.requestBinding("com.lorletro.android.users.transformer.DisbursementInfoResponseMapper", DisbursementInfoTransformer.class);
    depositDetailsResponseMapper = (Binding<DepositDetailsResponseMapper>) linker.requestBinding("com.lorletro.android.users.transformer.DepositDetailsResponseMapper", DisbursementInfoTransformer.class);
    disbursementServiceResponseMapper = (Binding<DisbursementServiceResponseMapper>) linker.requestBinding("com.lorletro.android.users.transformer.DisbursementServiceResponseMapper", DisbursementInfoTransformer.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into getBindings because they are constructor arguments.
    // injectMembersBindings gets nothing, since no fields are injected.
    getBindings.add(disbursementInfoFactory);
    getBindings.add(disbursementInfoResponseMapper);
    getBindings.add(depositDetailsResponseMapper);
    getBindings.add(disbursementServiceResponseMapper);
  }

  @Override
  public DisbursementInfoTransformer get() {
    // The argument order must match the constructor: factory, info mapper, deposit mapper, service
    // mapper. Calling get before attach fails, because the binding fields are still null.
    DisbursementInfoTransformer result = new DisbursementInfoTransformer(disbursementInfoFactory.get(), disbursementInfoResponseMapper.get(), depositDetailsResponseMapper.get(), disbursementServiceResponseMapper.get());
    return result;
  }

}

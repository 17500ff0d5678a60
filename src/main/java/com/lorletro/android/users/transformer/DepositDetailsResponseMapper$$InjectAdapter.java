/*
 * Dagger binding that supplies DepositDetailsResponseMapper by calling its no-argument
 * constructor. The true flag marks it singleton, and because there are no dependencies it needs no
 * attach or getDependencies step.
 */
package com.lorletro.android.users.transformer;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class DepositDetailsResponseMapper$$InjectAdapter extends Binding<DepositDetailsResponseMapper> implements Provider<DepositDetailsResponseMapper> {

  public DepositDetailsResponseMapper$$InjectAdapter() {
    super("com.lorletro.android.users.transformer.DepositDetailsResponseMapper", "members/com.lorletro.android.users.transformer.DepositDetailsResponseMapper", true, DepositDetailsResponseMapper.class);
  }

  @Override
  public DepositDetailsResponseMapper get() {
    DepositDetailsResponseMapper result = new DepositDetailsResponseMapper();
    return result;
  }

}

/*
 * Supplies two factories to Dagger. One builds empty DisbursementInfo objects. The other builds
 * RefreshRecipientTask objects from a caller's delegate plus the launcher and people service
 * injected into the provides method. Both are @Singleton, so each graph keeps one factory, while
 * every create call returns a new object.
 */
package com.lorletro.android.users.module;

import com.lorletro.android.analytics.module.AnalyticsModule;
import com.lorletro.android.auth.module.AuthModule;
import com.lorletro.android.auth.task.AuthorizationTaskLauncher;
import com.lorletro.android.common.module.CommonModule;
import com.lorletro.android.common.wrapper.AtomicBooleanWrapper;
import com.lorletro.android.mapi.module.MapiModule;
import com.lorletro.android.risk.module.RiskModule;
import com.lorletro.android.users.model.DisbursementInfo;
import com.lorletro.android.users.service.PeopleServiceImpl;
import com.lorletro.android.users.task.RefreshRecipientTask;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true,
        complete = false,

        includes = {
                CommonModule.class,
                MapiModule.class,
                AuthModule.class,
                RiskModule.class,
                AnalyticsModule.class
        }
)
public class UsersModule {

    @Provides
    @Singleton
    DisbursementInfo.Factory provideDisbursementInfoFactory() {
        return new DisbursementInfo.Factory() {
            @Override
            public DisbursementInfo create() {
                return new DisbursementInfo();
            }
        };
    }

    @Provides
    @Singleton
    RefreshRecipientTask.Factory provideRefreshRecipientTaskFactory(
            final AuthorizationTaskLauncher authTaskLauncher,
            final PeopleServiceImpl peopleService) {

        return new RefreshRecipientTask.Factory() {
            @Override
            public RefreshRecipientTask create(RefreshRecipientTask.Delegate delegate) {
                // Each task gets its own new AtomicBooleanWrapper, while the launcher and service
                // captured from the provides parameters are shared by every task this factory
                // makes.
                return new RefreshRecipientTask(new AtomicBooleanWrapper(), delegate, authTaskLauncher, peopleService);
            }
        };
    }

}

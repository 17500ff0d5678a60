/*
 * Singleton persistent event whose addPostSignupFragment builds the post-sign-up fragment and
 * posts an AddFragmentEvent for it with the flags false, false, true, whose meaning
 * AddFragmentEvent defines.
 */
package com.lorletro.android.signup.event;

import com.lorletro.android.common.event.PersistentEvent;
import com.lorletro.android.postsignup.fragment.PostSignUpFragment_;
import com.lorletro.android.ui.event.AddFragmentEvent;
import com.lorletro.android.ui.fragment.XoomFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PostSignUpEvent extends PersistentEvent {
    private static final long serialVersionUID = 1L;

    @Inject
    public PostSignUpEvent() {
        super();
    }

    public void addPostSignupFragment() {
        XoomFragment postSignupFragment = PostSignUpFragment_.builder().build();
        new AddFragmentEvent(postSignupFragment, false, false, true).post();
    }
}

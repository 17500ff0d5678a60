/*
 * Contract that every entry-point handler implements to open screens on MainActivity from
 * parameters.
 */
package com.lorletro.android.entrypoint.service;

import com.lorletro.android.app.MainActivity;

import java.util.Map;

public interface GoToScreenStrategy {
    void goToScreen(MainActivity activity, Map<String, String> parameters);
}

/*
 * Names the ways the app can be entered and maps some of them to deep-link paths. Constants with a
 * null path are only returned by getFromPath as its APP_START default.
 */
package com.lorletro.android.entrypoint.model;

public enum EntryPointEnum {

    APP_START(null),
    WIDGET(null),
    EMAIL_CONFIRMATION("/email-confirmation"),
    PUSH_NOTIFICATION(null),
    LOGIN("/login"),
    SIGNUP("/signup"),
    COUNTRY_PAGE("/countryPage");
        
    private String path;

    EntryPointEnum(String path) {
        this.path = path;
    }
    
    public String getPath() {
        return path;
    }
    
    /**
     * Falls back to APP_START for a null or unmatched path. Matching is exact and case-sensitive,
     * so "/login" gives LOGIN but "/Login" gives APP_START. Calling equals on the argument keeps
     * constants with a null path from ever matching.
     */
    public static EntryPointEnum getFromPath(String path) {
        EntryPointEnum entryPoint = APP_START;

        if (path != null) {
            for (EntryPointEnum epe : EntryPointEnum.values()) {
                if (path.equals(epe.getPath())) {
                    entryPoint = epe;
                    break;
                }
            }
        }
        
        return entryPoint;
    }


}

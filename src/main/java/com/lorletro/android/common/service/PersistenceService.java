package com.lorletro.android.common.service;

import com.lorletro.android.common.util.StringUtil;

import java.io.IOException;
import java.io.Serializable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps one object per class in the preferences, serialized, so form fields survive the app being
 * stopped. The key is the class name.
 */
@Singleton
public class PersistenceService {

    private final PreferencesServiceImpl preferencesService;
    private final LogServiceImpl logService;

    @Inject
    public PersistenceService(PreferencesServiceImpl preferencesService, LogServiceImpl logService) {
        this.preferencesService = preferencesService;
        this.logService = logService;
    }

    /**
     * object must not be null. The key comes from its runtime class, so a subclass is stored under
     * its own name and must be loaded by that class.
     */
    public void persist(Serializable object) {
        preferencesService.putString(getKey(object.getClass()), StringUtil.serializeToString(object));
    }

    /**
     * Null when nothing is stored for the class or the stored value cannot be read back.
     */
    public <T> T load(Class<T> type) {
        String serialized = preferencesService.getString(getKey(type), null);
        if (serialized == null) {
            return null;
        }
        try {
            // cast fails when the stored object is not of type; that is caught below and gives
            // null.
            return type.cast(StringUtil.deserializeFromString(serialized));
        } catch (IOException e) {
            logService.debug("PersistenceService::cannot load " + type.getName(), e);
        } catch (ClassNotFoundException e) {
            logService.debug("PersistenceService::cannot load " + type.getName(), e);
        } catch (ClassCastException e) {
            logService.debug("PersistenceService::cannot load " + type.getName(), e);
        }
        return null;
    }

    public void remove(Class<?> type) {
        preferencesService.removeKey(getKey(type));
    }

    private String getKey(Class<?> type) {
        // Renaming or moving a class loses what was stored for it.
        return "PERSISTED_" + type.getName();
    }
}

/*
 * Records per-property flags: presence (unknown, optional or required), non-empty, editable and
 * sensitive. They are built fluently, as in PropertyTraits.create().optional().nonEmpty(). Each
 * fluent setter may run only once, so calling optional() after required(), or nonEmpty() twice,
 * fails its checkArgument. setOptional, setRequired and setSensitive skip those checks, so traits
 * can change after definition, as onValidate hooks do.
 */
package com.paypal.android.foundation.core.model;

import common.Checks;
import common.Guard;

/**
 * The Core PropertyTraits class.
 */
public class PropertyTraits {

    enum PresenceTrait {
        UNK,
        OPTIONAL,
        REQUIRED
    }

    /**
     * Stays UNK until optional() or required() runs, and isRequired treats UNK as not required.
     */
    private PresenceTrait presence = PresenceTrait.UNK;
    private boolean nonEmpty;
    private boolean editable;
    private boolean sensitive;

    //protected: instances come from create() and the fluent setters
    protected PropertyTraits(PresenceTrait presence) {
        Guard.requireNonNull(presence);
        this.presence = presence;
    }

    public static PropertyTraits create() {
        return new PropertyTraits(PresenceTrait.UNK);
    }

    public PropertyTraits optional() {
        Checks.checkArgument(presence == PresenceTrait.UNK, "presence is already initialized!");
        presence = PresenceTrait.OPTIONAL;
        return this;
    }

    public PropertyTraits required() {
        Checks.checkArgument(presence == PresenceTrait.UNK, "presence is already initialized!");
        presence = PresenceTrait.REQUIRED;
        return this;
    }

    public PropertyTraits nonEmpty() {
        Checks.checkArgument(!this.nonEmpty, "nonEmpty is already initialized!");
        this.nonEmpty = true;
        return this;
    }

    public PropertyTraits editable() {
        Checks.checkArgument(!this.editable, "editable is already initialized!");
        this.editable = true;
        return this;
    }

    public PropertyTraits sensitive() {
        Checks.checkArgument(!this.sensitive, "sensitive is already initialized!");
        this.sensitive = true;
        return this;
    }


    //setters that bypass the already-initialized checks
    public void setOptional() {
        this.presence = PresenceTrait.OPTIONAL;
    }

    public void setRequired() {
        this.presence = PresenceTrait.REQUIRED;
    }

    public boolean isRequired() {
        return (presence == PresenceTrait.REQUIRED);
    }

    public boolean isNonEmpty() {
        return nonEmpty;
    }

    public void setSensitive() {
        this.sensitive = true;
    }
}

package com.lorletro.android.remote.shared.model.order;

/**
 * Representation of a delay factor. A
 * delay factor provides an explanation
 * of why the order is behind schedule
 */
public class DelayFactor {
    /**
     * All three fields are final and assigned only in the constructor, so a delay factor is
     * immutable once built. None of the arguments is checked, so any of them may be null.
     */
    private final String type;
    private final String description;
    private final Remediation remediation;

    /**
     * Creates an instance of a {@code DelayFactor}
     * @param type the type
     * @param description the description
     * @param remediation the remediation
     */
    public DelayFactor(String type, String description, Remediation remediation) {
        this.type = type;
        this.description = description;
        this.remediation = remediation;
    }
    public String getDescription() {
        return description;
    }
    public Remediation getRemediation() {
        return remediation;
    }
    public String getType() {
        return type;
    }
}

package com.paypal.android.foundation.auth.graphQL.model;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import o.DeserializationContext;
import o.DeserializationException;
import o.JsonMapper;
import o.JsonNode;
import o.NodeDeserializer;
import o.ObjectNode;

/**
 * Picks the challenge class from the value of the configured type field and maps the node onto it.
 */
public class IdentityChallengeDeserializer implements NodeDeserializer {
    /**
     * Name of the JSON field whose text selects the target class, fixed at construction.
     */
    private String identityChallengeTypeName;
    private JsonMapper mapper;
    private Map<String, Class<? extends IdentityChallenge>> identityChallengeTypeRegistry;

    @Override
    public Object deserialize(JsonNode p, Type ty, DeserializationContext ctxt)
            throws DeserializationException {
        return deserializeChallenge(p, ty, ctxt);
    }

    public IdentityChallengeDeserializer(String identityChallengeTypeName) {
        this.identityChallengeTypeName = identityChallengeTypeName;
        this.mapper = new JsonMapper();
        this.identityChallengeTypeRegistry =  new HashMap<>();

        // Only these four type values are registered, all mapping to IdentityDefaultChallenge; any
        // other type value finds no class.
        identityChallengeTypeRegistry.put(IdentityChallengeType.BIOMETRIC.getValue(), IdentityDefaultChallenge.class);
        identityChallengeTypeRegistry.put(IdentityChallengeType.EMAIL.getValue(), IdentityDefaultChallenge.class);
        identityChallengeTypeRegistry.put(IdentityChallengeType.FACEBOOK.getValue(), IdentityDefaultChallenge.class);
        identityChallengeTypeRegistry.put(IdentityChallengeType.PASSWORD.getValue(), IdentityDefaultChallenge.class);
    }

    public IdentityChallenge deserializeChallenge(JsonNode p, Type ty, DeserializationContext ctxt) {
        Class<? extends IdentityChallenge> klass;
        final ObjectNode objectNode = p.asObject();
        // The configured type field may be absent, so it is checked for null before use.
        final JsonNode identityChallengeTypeNode = objectNode.get(identityChallengeTypeName);
        // The text is matched against IdentityChallengeType values exactly, e.g. "PASSWORD";
        // a missing or unregistered value falls back to IdentityDefaultChallenge.
        klass = identityChallengeTypeNode == null ? null
                : identityChallengeTypeRegistry.get(identityChallengeTypeNode.asText());
        if (klass == null) {
            klass = IdentityDefaultChallenge.class;
        }

        return mapper.convertValue(objectNode, klass);
    }
}

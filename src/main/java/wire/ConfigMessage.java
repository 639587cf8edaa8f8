/*
 * Holds a message with three int fields, and each field has a presence bit in bitField. One shared
 * default instance is built and registered when the class loads. That instance is the prototype
 * for builders, fresh instances and the parser. dynamicMethod chooses what to return by the
 * ordinal of the requested operation. The static assign helpers only forward to the instance
 * setters.
 */
package wire;

public final class ConfigMessage extends
        GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements MessageLiteOrBuilder {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private static volatile Parser<ConfigMessage> parser;
    /**
     * The registration in the static block below reads this field, and textual order makes sure it
     * is assigned first.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Presence bits are 0x1 for the first value, 0x2 for the second and 0x4 for the third. For
     * example, setting the first and third values leaves 0x5. This code only sets bits and never
     * clears them.
     */
    private int bitField;
    private int firstValue_;
    private int secondValue_;
    private int thirdValue_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void assignThirdValue(ConfigMessage message, int value) {
        message.setThirdValue(value);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignFirstValue(ConfigMessage message, int value) {
        message.setFirstValue(value);
    }

    public static void assignSecondValue(ConfigMessage message, int value) {
        message.setSecondValue(value);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        MethodToInvoke initializedCheck = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinal 0 returns byte 1, ordinal 1 returns null, 2 returns message info, 3 returns a
        // new empty message, 4 returns a builder, 5 returns the default instance and 6 returns the
        // shared parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[] { "", "", "", "" });
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // lazily created parser, double-checked under the class lock
                Parser<ConfigMessage> result = parser;
                if (result == null) {
                    synchronized (ConfigMessage.class) {
                        result = parser;
                        // Checking again under the lock means two threads that both saw null still
                        // create only one parser.
                        if (result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final void setFirstValue(int value) {
        // Calling the setter again keeps the bit set and overwrites the stored value.
        bitField |= 0x1;
        firstValue_ = value;
    }

    public final void setThirdValue(int value) {
        bitField |= 0x4;
        thirdValue_ = value;
    }

    public final void setSecondValue(int value) {
        bitField |= 0x2;
        secondValue_ = value;
    }
}

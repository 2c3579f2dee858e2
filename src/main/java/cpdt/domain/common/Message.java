package cpdt.domain.common;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * A message with its parameters, pointing at a property or section of a request.
 * </p>
 */
public class Message {

    /**
     * The id is fixed at construction. The property stays settable so it can be prefixed with the
     * delivery specification's place.
     */
    private final String messageId;

    private String property;

    /**
     * Parameters keep the order they were added in. The getter returns this live list.
     */
    private final List<String> messageParameters = new ArrayList<String>();

    public Message(String messageId, String property) {
        this.messageId = messageId;
        this.property = property;
    }

    /**
     * Appends one parameter to the message.
     */
    public void addMessageParameters(String parameter) {
        messageParameters.add(parameter);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public List<String> getMessageParameters() {
        return messageParameters;
    }
}

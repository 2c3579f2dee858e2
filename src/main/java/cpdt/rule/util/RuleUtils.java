package cpdt.rule.util;

import cpdt.domain.common.Message;
import cpdt.domain.dr.DeliverySpecification;
import cpdt.rule.engine.RuleContext;

import java.util.List;

/**
 * <p>
 * Helpers that the validation rules share.
 * </p>
 */
public final class RuleUtils {

    private RuleUtils() {
    }

    /**
     * Appends a new message on the given property, with its parameters, to
     * the message list.
     */
    public static void addMessage(ApplicationMessages message, String property, List<Message> msgs, String[] parameters) {
        // Parameters are added in array order. An empty array adds none, and the array must not be
        // null.
        Message msg = new Message(message.getMessageId(), property);
        for (String parameter : parameters) {
            msg.addMessageParameters(parameter);
        }
        msgs.add(msg);
    }

    /**
     * Points the messages of a delivery specification at its place in the
     * delivery request and appends them to the message list.
     */
    public static void handleDSMessages(List<Message> dsMsgs, DeliverySpecification deliverySpec, int dsIndex,
            List<Message> msgs, RuleContext context) {
        for (Message msg : dsMsgs) {
            // E.g. index 1 and "reference.mailingId" give
            // "deliverySpecList[1].reference.mailingId". The message is changed in place, so
            // handling it twice prefixes it twice.
            msg.setProperty("deliverySpecList[" + dsIndex + "]." + msg.getProperty());
            msgs.add(msg);
        }
    }
}

/*
 * Delegates message-type support and creation to an ordered array of factories, using the first
 * one whose isSupported accepts the class.
 */
package unnamed;

import unnamed.internals.PlayNames.MessageFactory;
import unnamed.internals.PlayNames.MessageInfo;

public final class CompositeFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageInfo create(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return messageFactory.create(cls);
            }
        }
        // Reached only when no factory supports the class, and the exception message names that
        // class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}

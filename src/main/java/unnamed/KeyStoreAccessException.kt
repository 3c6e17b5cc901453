package unnamed

import java.security.KeyStoreException

/**
 * Thrown by KeyWrapper.decryptWithKeystore when the vault's keystore key is missing or unusable.
 * It is a KeyStoreException, so callers that catch GeneralSecurityException handle it too.
 */
class KeyStoreAccessException(message: String, cause: Throwable?) : KeyStoreException(message, cause)

package unnamed

/** Locked content was asked for while the vault key is not in memory. */
class VaultLockedException : Exception("The vault is locked")

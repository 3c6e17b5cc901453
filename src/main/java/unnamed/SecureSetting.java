/*
 * Three-valued enum whose ordinals follow the order Inherit, SecureOn, SecureOff.
 */
package unnamed;

public enum SecureSetting {
    Inherit,
    SecureOn,
    SecureOff
}

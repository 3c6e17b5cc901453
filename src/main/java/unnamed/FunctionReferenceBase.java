package unnamed;

/**
 * The data of a compiled `receiver::name` reference (kotlin's FunctionReferenceImpl: arity, bound receiver, owner,
 * name, signature, flags). Kotlin's own class implements the raw kotlin.Function, so a Java subclass could not also
 * implement Function1 & co.: this base holds the same fields for the merged reference classes.
 */
public abstract class FunctionReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}

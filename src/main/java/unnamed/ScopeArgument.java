package unnamed;

/** The unidentified argument of DaoQueryFunction kind 2, a no-op lambda; only cast there. */
public interface ScopeArgument {
}

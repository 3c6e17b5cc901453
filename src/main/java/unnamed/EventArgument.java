package unnamed;

/** The unidentified argument of DaoQueryFunction kind 10, a no-op lambda; only cast there. */
public interface EventArgument {
}

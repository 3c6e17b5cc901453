package unnamed;

/** The unidentified argument of DaoQueryFunction kind 13, a no-op lambda; only cast there. */
public interface ResultArgument {
}

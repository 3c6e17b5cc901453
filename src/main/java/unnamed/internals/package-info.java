/**
 * Stand-ins for the library names of the copies of library internals (Compose nodes and modifiers, Glance
 * emittables, coroutine and collection internals, billing and play-services pieces...). The app never
 * reaches those copies: the libraries run their own code. Where a copy's lines fit a real library type, the copy
 * imports that type; the names below are for the rest, with only the members the copies' lines use. Their methods
 * throw (no library behaviour is written again); static helpers that a real library function covers call it. Each
 * copy imports the names one by one, so they neither clash with nor hide the names that other files of package
 * unnamed give other things. One name can mean different things in different copies: each meaning is then its own
 * nested class (see the holders' comments).
 */
package unnamed.internals;

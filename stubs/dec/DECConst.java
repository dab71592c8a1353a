/*
 * Stand-in for the host program's framework (package dec), which loads validators such as
 * priletor.Validator. Only the members that the validator uses are here.
 */
package dec;

/**
 * Constants of the framework.
 */
public final class DECConst {

    /** Lower bound 0 of an integer interval. */
    public static final long LONG_0 = 0L;

    /** Upper bound 4 of an integer interval. */
    public static final long LONG_4 = 4L;

    private DECConst() {
    }
}

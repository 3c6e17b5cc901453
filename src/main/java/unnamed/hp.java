package unnamed;

/**
 * Stands for compose-ui-graphics' BlendModeColorFilter in NoteDbOperation kind 0, which no job
 * reaches; its real constructor takes inline-class arguments, so Java cannot call it. The code passes
 * the blend mode (5 = SrcIn) before the packed colour.
 */
public final class hp {
    public hp(int blendMode, long color) {
    }
}

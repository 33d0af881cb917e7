package jh;

public interface l0 {
    /**
     * Takes an Hf.d_2 and returns an fh.c_2 chosen by the implementation.
     */
    fh.c_2 i(Hf.d_2 type);
}

package jh;

public interface l0 {
    /**
     * Takes an Hf.d_2 and returns an fh.c_2 chosen by the implementation.
     */
    kotlinx.serialization.KSerializer i(Hf.d_2 type);
}

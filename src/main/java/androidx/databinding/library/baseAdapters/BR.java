package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the data-binding base adapters. _all stands for every variable of a binding.
 */
public class BR {
  public static final int _all = 0;
}

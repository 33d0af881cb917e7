package app.di;

public class FragmentComponentImpl {
}

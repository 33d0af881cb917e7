package app.di;

public class ViewModelComponent {
}

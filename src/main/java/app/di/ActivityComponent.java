package app.di;

public class ActivityComponent {
}

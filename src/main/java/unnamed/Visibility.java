package unnamed;

public interface Visibility
{
    boolean isVisible ();
    String getTitle ();
}

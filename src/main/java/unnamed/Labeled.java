package unnamed;

public interface Labeled
{
    String getLabel ();
}

/*
 * Supplies a label, a title and a text string for each integer index.
 */
package app.callback;

public interface IntLabelProvider {
    
    String getLabel(int index);

    String getTitle(int index);

    String getText(int index);
    
    
}

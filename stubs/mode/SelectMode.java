// Stands in for NCalendar's CheckModel (com.necer.enumeration.CheckModel; the library is not served): how days are checked.
package mode;

public enum SelectMode {
    SINGLE_DEFAULT_CHECKED, SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}

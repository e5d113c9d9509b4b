// Stand-in for Firebase datatransport's Priority with PriorityMapping.valueOf(int): the stored number's priority.
package priority;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping valueOf(int value) {
        // Out-of-range values throw ArrayIndexOutOfBoundsException here, not the library's
        // IllegalArgumentException.
        return values()[value];
    }
}

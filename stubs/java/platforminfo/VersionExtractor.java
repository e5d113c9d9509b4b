// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor; CallbackDispatcher uses none of its methods.
package platforminfo;

/**
 * Declares no extract method, unlike the library's VersionExtractor.
 */
public interface VersionExtractor {
}

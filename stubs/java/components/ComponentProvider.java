// Stand-in for Firebase's inject Provider; CallbackDispatcher uses none of its methods.
package components;

/**
 * Declares no get(), unlike the library's Provider.
 */
public interface ComponentProvider {
}

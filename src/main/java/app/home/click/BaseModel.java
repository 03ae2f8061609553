/*
 * Declares an empty, non-final class with no members.
 */
package app.home.click;

public class BaseModel {
}

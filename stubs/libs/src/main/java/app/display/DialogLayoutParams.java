// Stand-in for the absent in-app message dialog SDK's layout configuration (app.display.DialogLayoutParams):
// no registry serves it under this name; app.di.DialogDependencies only holds it, so it has no members.
package app.display;

public class DialogLayoutParams {
}

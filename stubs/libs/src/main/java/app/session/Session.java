// Stand-in for the absent in-app message dialog SDK's message object (app.session.Session): no registry
// serves it under this name; app.di.DialogDependencies only holds it, so it has no members.
package app.session;

public class Session {
}

/*
 * Part of the backend stand-in (see StubBackend): courses, classes, class programs, exams and activities.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class CourseRoutes {

    private CourseRoutes() {
    }

    static void install(StubBackend b) {
    }
}

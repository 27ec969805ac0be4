/*
 * Part of the backend stand-in (see StubBackend): explore and the catalogue: categories, content providers, instructors, learning programs, search, filters, calendar, my library, e-certificates.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class CatalogueRoutes {

    private CatalogueRoutes() {
    }

    static void install(StubBackend b) {
    }
}

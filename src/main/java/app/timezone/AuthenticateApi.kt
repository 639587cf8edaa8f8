package app.timezone

/**
 * Registered in AppModules with an empty base URL. Nothing requests it, so Retrofit never builds
 * it; it declares no calls.
 */
interface AuthenticateApi

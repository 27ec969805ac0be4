/*
 * Declares no fields or methods and, being abstract, cannot be instantiated directly.
 */
package app.measurement;

public abstract class MeasurementBase {

}

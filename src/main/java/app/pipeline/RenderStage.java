/*
 * Four constants in declared order, so ordinals run from BASE at 0 to OUTPUT at 3.
 */
package app.pipeline;

public enum RenderStage {

    BASE,

    SENSOR,

    VIEW,

    OUTPUT,

}

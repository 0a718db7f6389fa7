/*
 * Marks an Origin tied to a type T, adding no members.
 */
package app.data.contract

interface Source<T> : Origin

// Stand-in for MVVMHabit's BaseModel (obfuscated name): the base type of a view model's model.
package me.goldze.mvvmhabit.base;

public class OooO0OO {
}

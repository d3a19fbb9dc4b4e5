package app.util;

// This class is empty.
class EmptyHolder4 {
}

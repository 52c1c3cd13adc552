#!/usr/bin/env bash
# Development commands of en-user-service.
#   ./dev.sh test    install and start MariaDB and Redis when missing, then build and run all tests
#   ./dev.sh start   the same servers, the en_user database and its schema, the outside-services
#                    stand-in (port 8090) in the background, then the service (port 8080) in the
#                    foreground
set -euo pipefail
cd "$(dirname "$0")"

SUDO=""
[ "$(id -u)" -eq 0 ] || SUDO="sudo"
OUTSIDE_PORT="${OUTSIDE_PORT:-8090}"

install_servers() {
    if ! command -v mysqld_safe >/dev/null || ! command -v redis-server >/dev/null; then
        $SUDO apt-get update -qq
        DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq mariadb-server redis-server >/dev/null
    fi
}

start_servers() {
    if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
        $SUDO redis-server --bind 127.0.0.1 --port 6379 --save '' --daemonize yes >/dev/null
    fi
    if ! $SUDO mysqladmin ping >/dev/null 2>&1; then
        $SUDO mkdir -p /run/mysqld
        $SUDO chown mysql:mysql /run/mysqld
        $SUDO sh -c 'nohup mysqld_safe --user=mysql --bind-address=127.0.0.1 >/dev/null 2>&1 &'
    fi
    for _ in $(seq 1 60); do
        $SUDO mysqladmin ping >/dev/null 2>&1 && redis-cli -h 127.0.0.1 ping >/dev/null 2>&1 && break
        sleep 1
    done
    $SUDO mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS en_user DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'en_user'@'localhost' IDENTIFIED BY 'en_user';
CREATE USER IF NOT EXISTS 'en_user'@'127.0.0.1' IDENTIFIED BY 'en_user';
GRANT ALL PRIVILEGES ON en_user.* TO 'en_user'@'localhost';
GRANT ALL PRIVILEGES ON en_user.* TO 'en_user'@'127.0.0.1';
SQL
    $SUDO mysql -uroot en_user < en-user-service/src/main/resources/schema.sql
}

case "${1:-}" in
    test)
        install_servers
        start_servers
        mvn -B verify
        ;;
    start)
        install_servers
        start_servers
        mvn -B -q install -DskipTests
        java -jar stubs/outside-services/target/outside-services-1.0.0-SNAPSHOT-exec.jar "$OUTSIDE_PORT" &
        OUTSIDE_PID=$!
        trap 'kill $OUTSIDE_PID 2>/dev/null' EXIT
        java -jar en-user-service/target/en-user-service-1.0.0-SNAPSHOT.jar
        ;;
    *)
        echo "usage: ./dev.sh test | start" >&2
        exit 2
        ;;
esac
